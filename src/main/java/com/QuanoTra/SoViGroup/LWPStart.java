/*
 * Starts the app by showing one LWPScreen bound to this game.
 */
package com.QuanoTra.SoViGroup;

import com.badlogic.gdx.Game;

public class LWPStart extends Game {
	@Override
    public void create () {
		setScreen(new LWPScreen(this));
	}
}
