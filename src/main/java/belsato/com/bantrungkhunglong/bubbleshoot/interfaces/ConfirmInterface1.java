package belsato.com.bantrungkhunglong.bubbleshoot.interfaces;

/**
 * yesV1 and noV1 receive the two possible answers to a RequestHandler1.confirm prompt.
 */
public interface ConfirmInterface1 {
    public void yesV1();
    public void noV1();
}
