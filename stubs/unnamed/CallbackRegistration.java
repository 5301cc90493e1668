package unnamed;

/** Stand-in for the registration that attaches a Subscriber to its dispatcher; compile only, not run. */
public class CallbackRegistration {
    public Object callbacks;
    public Object dispatcher;
}
