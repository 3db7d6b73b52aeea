/*
 * Queues scene2d actions: it slides an actor or dialog from a start point to a target and pulses
 * an actor's scale. Each call only adds actions, which then play as the stage acts on later
 * frames.
 */
package belsato.com.bantrungkhunglong.bubbleshoot.action;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;

public class ButtonAction1 {
    /**
     * The actor is made visible and placed at the start point first, so it never shows at its
     * previous spot.
     */
    public static void actionEnter(Actor actor, float startPositionX,
                                   float startPositionY, float destinationX, float destinationY,
                                   float duration, Interpolation interpo) {
        actor.setVisible(true);
        actor.setPosition(startPositionX, startPositionY);
        actor.addAction(Actions.moveTo(destinationX, destinationY, duration,
                interpo));
    }
    /**
     * Total time is twice duration: the actor scales out to the target, then back to 1.
     */
    public static void actionScale(Actor actor, float duration, float scaleX, float scaleY) {
        actor.addAction(Actions.sequence(
                Actions.scaleTo(scaleX, scaleY, duration),
                Actions.scaleTo(1, 1, duration)));
    }
    /**
     * The end point comes before the start point; the slide always takes one second with circle
     * easing.
     */
    public static void dialogAction(Dialog dialog, float positionXEnd,
                                    float positionYEnd, float positonXBegin, float positionYBegin) {
        dialog.setVisible(true);
        dialog.setPosition(positonXBegin, positionYBegin);
        dialog.addAction(Actions.moveTo(positionXEnd, positionYEnd, 1,
                Interpolation.circle));

    }
}
