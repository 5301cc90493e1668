package unnamed;

/** Stand-in for the state source ObserverAdapter's kind-2 constructor takes; compile only, not run. */
public class ActiveStateSource {
}
