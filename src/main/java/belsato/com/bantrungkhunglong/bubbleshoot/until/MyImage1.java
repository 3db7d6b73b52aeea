/*
 * Actor that draws one of two texture regions at its position, scaled about its centre;
 * setBackground picks which region is drawn.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.until;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public class MyImage1 extends Actor {
    private TextureRegion texture1, texture2;
    private boolean flag;

    /**
     * Leaves both regions null and the size at zero.
     */
    public MyImage1() {

    }

    /**
     * Size and origin come from the first region only, so the actor's hit area and scaling centre
     * always follow texture1.
     */
    public MyImage1(TextureRegion textureRegion, TextureRegion textureRegion2) {
        this.texture2 = textureRegion2;
        this.texture1 = textureRegion;
        this.setWidth(textureRegion.getRegionWidth());
        this.setHeight(textureRegion.getRegionHeight());
        this.setTouchable(Touchable.enabled);
        this.setOrigin(this.getWidth() / 2, this.getHeight() / 2);
        this.setScale(1f);
        this.setX(0);
        this.setY(0);

    }

    /**
     * True selects texture2 and false selects texture1, the default.
     */
    public void setBackground(boolean boo) {
        flag = boo;
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        if (!flag) {
            batch.draw(texture1, this.getX(), this.getY(), this.getOriginX(),
                    this.getOriginY(), this.getWidth(), this.getHeight(),
                    this.getScaleX(), this.getScaleY(), 0);
        } else {
            // texture2 is drawn at its own region size but uses texture1's centre as its origin,
            // so a region of a different size scales about an off-centre point.
            batch.draw(texture2, this.getX(), this.getY(), this.getOriginX(),
                    this.getOriginY(), texture2.getRegionWidth(),
                    texture2.getRegionHeight(), this.getScaleX(),
                    this.getScaleY(), 0);
        }

    }

    @Override
    public void act(float delta) {
        super.act(delta);

    }

}
