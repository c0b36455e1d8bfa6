// Stand-in for the device's EGL driver: one configuration matches, everything else fails.
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

public abstract class EGLContext {
	private static final EGL EGL_INSTANCE = (EGL)Proxy.newProxyInstance(EGL10.class.getClassLoader(), new Class<?>[] {EGL10.class}, (p, m, a) -> {
		if (m.getName().equals("eglChooseConfig")) ((int[])a[4])[0] = 1;
		Class<?> type = m.getReturnType();
		return type == boolean.class ? false : type == int.class ? 0 : null;
	});

	public static EGL getEGL () {
		return EGL_INSTANCE;
	}
}
