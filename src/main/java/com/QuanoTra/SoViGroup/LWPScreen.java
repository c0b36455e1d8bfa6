/*
 * Draws an animated scene in a view 720 units wide whose height follows the screen's aspect ratio:
 * a background, a dragon, two torches, a turning ring and two particle flames. The constructor
 * loads the textures and effects and sizes the view. Each render call draws back to front, steps
 * the ring through roundRotare and ends with limitFPS, which sleeps to hold about 30 frames per
 * second.
 */
package com.QuanoTra.SoViGroup;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.TimeUtils;

public class LWPScreen implements Screen{

	int fireColor;
	float resX, resY, posDragon;
	
	int angle ,kolProcced;
	
	OrthographicCamera camera;
	SpriteBatch spriteBatch; // отрисовщик спрайтов

	
	Game game;
	
	Texture fon;
	Texture round;
	Texture fakel;
	Texture dragon;
	
    private long lastRotare;
	
	ParticleEffect effectRed, effectRed2;
	private long start;
	
	
	private final float targetFPS = 30f;
    /**
     * The cast cuts 1000/30 down to 33 ms per frame.
     */
    private final long targetDelay = (long)(1000f/targetFPS);
    private long diff;
    
	public LWPScreen(Game game) {
		this.game = game;
				
		float x = Gdx.graphics.getWidth();
		float y = Gdx.graphics.getHeight();
				
		resX = 720;																							
		// The height keeps the screen's aspect ratio; for a 1080x1920 screen, resY = 1920/1080*720
		// = 1280.
		resY = y/x*resX; 
				
		angle = 0;
		
		// Centres a layout 1050 units tall vertically; with resY 1280 this gives (1280-1050)/2 =
		// 115, and it goes negative when resY is under 1050.
		posDragon = (resY - 1050)/2;
			
		camera = new OrthographicCamera();
		camera.setToOrtho(false, resX, resY);
		spriteBatch = new SpriteBatch();
		
		fon = new Texture(Gdx.files.internal("fon.jpg"));
		round = new Texture(Gdx.files.internal("round.png"));
		fakel = new Texture(Gdx.files.internal("fire.png"));
		dragon = new Texture(Gdx.files.internal("dragon.png"));
		
		
		effectRed = new ParticleEffect();
		effectRed.load(Gdx.files.internal("red fire.p"), Gdx.files.internal("img"));
		effectRed.setPosition(638, 30 + posDragon + 220);
		effectRed.scaleEffect(2f);
		effectRed.start();
		
		
		effectRed2 = new ParticleEffect();
		effectRed2.load(Gdx.files.internal("red fire.p"), Gdx.files.internal("img"));
		effectRed2.setPosition(83, 30 + posDragon + 220);
		effectRed2.scaleEffect(2f);
		effectRed2.start();
		
	}

	@Override
	public void show() {
				
	}

	@Override
	public void render(float delta) {
		
		Gdx.gl.glClearColor(1, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		camera.update();
		spriteBatch.setProjectionMatrix(camera.combined);
		
		spriteBatch.begin();
		spriteBatch.draw(fon, 0, 0, resX, resY); 		
		spriteBatch.draw(dragon, 0, posDragon);	
		
		spriteBatch.draw(fakel, 50, 30 + posDragon); 
		spriteBatch.draw(fakel, 605, 30 + posDragon);
				
		// Steps the ring at most once per frame and only after 20 ms (20,000,000 ns) have passed,
		// so at about 30 fps it turns about 30 degrees a second.
		if(TimeUtils.nanoTime() - lastRotare > 20000000){
			roundRotare();
	    	}
		// The origin 200,200 is the centre of the 400x400 region, so angle turns the ring in
		// place.
		spriteBatch.draw(round, 160, posDragon+310, 200, 200, 400, 400, 1, 1, angle, 1, 1, 400, 400, false, false);
			
		// Dividing the frame time by 1.5 runs the flames at two thirds of real speed.
		effectRed.update(Gdx.graphics.getDeltaTime() / 1.5f);
		effectRed.draw(spriteBatch);		
		effectRed2.update(Gdx.graphics.getDeltaTime() / 1.5f);
		effectRed2.draw(spriteBatch);	
		
			
		spriteBatch.end();
		
		limitFPS();	
		
		Gdx.app.log("FPS", Integer.toString(Gdx.graphics.getFramesPerSecond()));
	}
	
   public void roundRotare(){
    	
    	lastRotare = TimeUtils.nanoTime();
    	angle++;
        if (angle >= 360) { angle = 0;}  
        // While fireColor is nonzero, counts 270 steps and then resets both it and the counter to
        // zero.
        if (fireColor != 0){
         kolProcced++;
         if(kolProcced == 270){
         fireColor = 0;
         kolProcced = 0;}}
    	
    }
   
   public void limitFPS()
   {       
       // start is zero before the first call, so the first frame never sleeps.
       diff = System.currentTimeMillis() - start;
        
       if (diff < targetDelay)
       {        
           try
           {    Thread.sleep(targetDelay - diff);    } 
           catch (InterruptedException e)
           {    e.printStackTrace();    }
       }
        
       start = System.currentTimeMillis(); 
   }
	
	@Override
	public void resize(int width, int height) {
		
		float x = Gdx.graphics.getWidth();
		float y = Gdx.graphics.getHeight();
		
		if(x<y){
		resX = 720;
	  	resY = y/x*resX;}
		
		// A square screen keeps the old values.
		if(y<x){
				resX = 720;
				resY = y/x*resX;
			}
			// Rebuilt with the new view size; render reads its matrix on the next frame.
			camera = new OrthographicCamera();
			camera.setToOrtho(false, resX, resY);
	}

	@Override
	public void pause() {	
						
	}

	@Override
	public void resume() {
		
		
	}

	@Override
	public void hide() {
			
	}

	@Override
	public void dispose() {
		
	
	}
	
}
