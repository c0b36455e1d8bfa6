// Stand-in for the device's GPU: shaders compile and programs link, with nothing drawn.
package device;

import android.opengl.GLES20;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import javax.microedition.khronos.opengles.GL10;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

@Implements(GLES20.class)
public class ShadowDeviceGLES20 extends ShadowGLES20 {
	// the GL handle that a GL thread hands the renderer
	public static final GL10 GL = (GL10)Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, (p, m, a) -> "OpenGL ES 2.0");

	@Implementation
	protected static String glGetString (int name) {
		return "stub";
	}

	@Implementation
	protected static void glGetShaderiv (int shader, int name, IntBuffer params) {
		params.put(0, 1);
	}

	@Implementation
	protected static void glGetProgramiv (int program, int name, IntBuffer params) {
		params.put(0, name == GLES20.GL_LINK_STATUS ? 1 : 0);
	}
}
