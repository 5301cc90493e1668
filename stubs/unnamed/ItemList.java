package unnamed;

import java.util.ArrayList;

/** A navigator's back stack, oldest entry first (see Navigator). */
public class ItemList extends ArrayList<Object> {
}
