/*
 * Scene2d actor that draws a background sprite with an up or down sprite over it and keeps
 * animating the up sprite, stretching it vertically and then horizontally in repeating cycles. A
 * ClickListener feeds act: when the pointer goes down, act calls isTouched once, and a completed
 * click toggles isChecked, which the next act turns into one isPressed call before clearing it.
 * Subclasses supply those two callbacks, and setZoom tunes the cycle.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.until;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public abstract class CIButton1 extends Actor {
    /**
     * The up, down and bg sprites are all centred on the constructor's origin point and scale
     * about their own centres.
     */
    private Sprite up, down, bg;
    private ClickListener onClick;
    private boolean isPressed, isChecked;
    /**
     * Seconds into the current animation cycle, reset to zero once both phases have passed.
     */
    private float timeAct;
    private float TIME_SCALE_UP_DOWN = 0.3f;
    private float TIME_SCALE_LEFT_RIGHT = 0.3f;
    private float ZOOMX = 0.1f;
    private float ZOOMY = 0.5f;

    public CIButton1(TextureRegion buttonUp, TextureRegion buttonDown,
                    TextureRegion buttonBG, float originX, float originY) {
        up = new Sprite(buttonUp);
        down = new Sprite(buttonDown);
        bg = new Sprite(buttonBG);
        // Region sizes are ints, so halving truncates: a 101-pixel-wide region is placed 50 pixels
        // left of originX.
        up.setPosition(originX - buttonUp.getRegionWidth() / 2, originY - buttonUp.getRegionHeight() / 2);
        down.setPosition(originX - buttonDown.getRegionWidth() / 2, originY - buttonDown.getRegionHeight() / 2);
        bg.setPosition(originX - buttonBG.getRegionWidth() / 2, originY - buttonBG.getRegionHeight() / 2);
        up.setOrigin(buttonUp.getRegionWidth() / 2, buttonUp.getRegionHeight() / 2);
        down.setOrigin(buttonDown.getRegionWidth() / 2, buttonDown.getRegionHeight() / 2);
        bg.setOrigin(buttonBG.getRegionWidth() / 2, buttonBG.getRegionHeight() / 2);
        // The actor takes the background's position and size, so touches register on the
        // background rectangle.
        super.setPosition(bg.getX(), bg.getY());
        super.setWidth(bg.getWidth());
        super.setHeight(bg.getHeight());
        super.setOrigin(bg.getOriginX(), bg.getOriginY());
        onClick = new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // clicked fires on release, and because it toggles, two clicks that land before
                // one act cancel out.
                isChecked = !isChecked;
            }
        };
        addListener(onClick);
    }

    public void setSizeButton(float width, float height) {
    }

    /**
     * cai dat anh huong
     *
     * @param amounX            do phong to ngang
     * @param amounY            do phong to len
     * @param timeUpDown        thoi gian tac dong len
     * @param timeLeftRight     thoi gian tac dong ngang
     */
    public void setZoom(float amounX, float amounY, float timeUpDown, float timeLeftRight) {
        ZOOMX = amounX;
        ZOOMY = amounY;
        TIME_SCALE_UP_DOWN = timeUpDown;
        TIME_SCALE_LEFT_RIGHT = timeLeftRight;
    }

    @Override
    public void draw(SpriteBatch batch, float parentAlpha) {
        // The background ignores parentAlpha, while the up and down sprites fade with it.
        bg.draw(batch);
        if (isPressed) {
            down.draw(batch, parentAlpha);
        } else {
            up.draw(batch, parentAlpha);
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Sprites follow the actor only while actions run: the background at the actor's corner,
        // the up and down sprites centred on it.
        if (this.getActions().size > 0) {
            bg.setPosition(super.getX(), super.getY());
            up.setPosition(super.getX() + getWidth() / 2 - up.getWidth() / 2, super.getY() + getHeight() / 2 - up.getHeight() / 2);
            down.setPosition(super.getX() + getWidth() / 2 - down.getWidth() / 2, super.getY() + getHeight() / 2 - down.getHeight() / 2);
        }
        // isPressed stays set while the pointer is held, so isTouched fires once per press and
        // the down sprite shows until release.
        if (onClick.isPressed()) {
            if (!isPressed) {
                isTouched();
                isPressed = true;
            }
        }
        timeAct += delta;
        // Vertical phase over TIME_SCALE_UP_DOWN: with the defaults of 0.3 s and ZOOMY 0.5, scaleY
        // rises to 1.5 at 0.15 s and falls back to 1 at 0.3 s.
        if (timeAct <= TIME_SCALE_UP_DOWN) {
            float scale;
            if (timeAct < TIME_SCALE_UP_DOWN / 2) {
                scale = ((ZOOMY * timeAct / (TIME_SCALE_UP_DOWN / 2)) + 1);
            } else {
                scale = ZOOMY + 1 - (ZOOMY * (timeAct - TIME_SCALE_UP_DOWN / 2) / (TIME_SCALE_UP_DOWN / 2));
            }
            up.setScale(1, scale);
        } else if (timeAct <= TIME_SCALE_UP_DOWN + TIME_SCALE_LEFT_RIGHT) {
            // The horizontal phase follows: with the defaults, scaleX peaks at 1.1 at 0.45 s and
            // returns to 1 at 0.6 s, while scaleY stays 1.
            float scale;
            if (timeAct < TIME_SCALE_UP_DOWN + TIME_SCALE_LEFT_RIGHT / 2) {
                scale = 1 + (ZOOMX * (timeAct - TIME_SCALE_UP_DOWN) / (TIME_SCALE_LEFT_RIGHT / 2));
            } else {
                scale = ZOOMX
                        + 1
                        - (ZOOMX * (timeAct - TIME_SCALE_UP_DOWN - TIME_SCALE_LEFT_RIGHT / 2) / (TIME_SCALE_LEFT_RIGHT / 2));
            }
            up.setScale(scale, 1);
        } else {
            // The reset frame sets no scale, so up keeps the last horizontal value until the next
            // cycle starts; down is never scaled.
            timeAct = 0;
        }
        if (isChecked) {
            isPressed();
            this.setChecked(false);
        }
        // Resyncing each frame clears the latch on release, so the next press fires isTouched
        // again.
        isPressed = onClick.isPressed();
    }

    /**
     * Lets callers cancel a pending click before act reports it.
     */
    public void setChecked(boolean check) {
        isChecked = check;
    }

    // su kien nha nut

    public abstract void isPressed();

    // su kien nhan nut

    public abstract void isTouched();
}
