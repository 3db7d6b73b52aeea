/*
 * Scene2d Button built from up, down and checked drawables; act and draw only defer to Button, so
 * all behaviour and drawing come from Button itself.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.until;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class MyButton1 extends Button {
    float deltaTime;

    public MyButton1(Drawable up, Drawable down, Drawable checked,
                    SpriteBatch batcher) {
        super(up, down, checked);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);

    }

}
