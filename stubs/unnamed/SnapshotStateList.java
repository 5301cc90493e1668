package unnamed;

import java.util.ArrayList;

/**
 * mutableStateListOf(): a list read during composition (filledButton keeps its interactions in
 * one). The stand-in's copy is a plain list; nothing writes it.
 */
public class SnapshotStateList extends ArrayList<Object> {
}
