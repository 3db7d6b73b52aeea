package belsato.com.bantrungkhunglong.bubbleshoot.interfaces;

/**
 * yes and no receive the two possible answers to a RequestHandler1.confirm prompt.
 */
public interface ConfirmInterface1 {
    public void yes();
    public void no();
}
