/*
 * Holds a newest-first chain of TextEntry values in HostCollector nodes, starting at head, and
 * keeps length as the sum of their text lengths. append does nothing when the entry equals the
 * head's entry, and it overwrites the head in place when only the text matches. Otherwise it links
 * a new head, clears tail and adds the text length. When the sum passes 100000, the last node in
 * the chain is unlinked.
 */
package unnamed;

public final class BoundedEntryList {
   public HostCollector head;
   public boolean isDirty;
   public int length;
   public Long timestamp;
   public HostCollector tail;

   // Pushes an entry onto the history; once the stored text passes the limit the oldest entry is dropped.
   public final void append(TextEntry entry) {
      TextSpan span = entry.span;
      this.isDirty = false;
      HostCollector current = this.head;
      if (!entry.equals(current != null ? (TextEntry)current.value : null)) {
         String text = span.text;
         HostCollector previous = this.head;
         boolean sameText = Checks.equalsSafe(text, previous != null ? ((TextEntry)previous.value).span.text : null);
         HostCollector top = this.head;
         if (sameText) {
            if (top != null) {
               top.value = entry;
               return;
            }
         } else {
            this.head = new HostCollector(top, entry, (byte)21);
            this.tail = null;
            int stored = this.length;
            // Example: a stored length of 99990 plus a 20-character text gives 100010, so a trim
            // starts; a chain with a single node is left as it is.
            if ((this.length = span.text.length() + stored) > 100000) {
               HostCollector node = this.head;
               if ((node != null ? (HostCollector)node.next : null) != null) {
                  // The walk stops when node.next has no successor, so node ends on the
                  // second-to-last node and clearing its next drops just the last one.
                  while(true) {
                     HostCollector next;
                     HostCollector afterNext;
                     if (node != null && (next = (HostCollector)node.next) != null) {
                        afterNext = (HostCollector)next.next;
                     } else {
                        afterNext = null;
                     }

                     if (afterNext == null) {
                        break;
                     }

                     node = (HostCollector)node.next;
                  }

                  if (node != null) {
                     node.next = null;
                  }

                  return;
               }
            }
         }
      }
   }
}
