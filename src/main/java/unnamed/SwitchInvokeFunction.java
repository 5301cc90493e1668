/*
 * A single Function1 whose behaviour is chosen by the type byte fixed at construction. Types 0 to
 * 28 each select a case, and any other value loads every app rule from the database. The cases
 * cover predicates, CSV quoting, context unwrapping, property and callback updates, string key
 * builders for rule and access records, a sort key for rule lists and intent filter setup. Every
 * throwable, checked or not, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import android.content.Intent;
import kotlin.jvm.functions.Function1;

public final class SwitchInvokeFunction implements Function1 {
   public final byte type;

   public SwitchInvokeFunction(byte type) {
      this.type = type;
   }

   @Override
   public final Object invoke(Object o) {
      try {
         switch (this.type) {
            case 0: {
               StateValue value = (StateValue) o;
               // Returns true unless a non-null value has state 2, so null input yields true.
               return !(value != null && value.state == 2);
            }
            case 1: {
               // Quotes a value for CSV output
               String s = (String) o;
               // Dereferences s so that null input throws before any quoting. Each embedded double
               // quote is doubled, so a"b becomes "a""b".
               s.getClass();
               return StringJoins.wrap("\"", s.replace("\"", "\"\""), "\"");
            }
            case 2: {
               String s = (String) o;
               // Uses the same quoting as case 1.
               s.getClass();
               return StringJoins.wrap("\"", s.replace("\"", "\"\""), "\"");
            }
            case 3: {
               Context context = (Context) o;
               context.getClass();
               // Unwraps exactly one ContextWrapper level; a Context that is not a wrapper yields
               // null.
               return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
            case 4: {
               Map.Entry entry = (Map.Entry) o;
               entry.getClass();
               Object key = entry.getKey();
               Object value = entry.getValue();
               // String concatenation renders a null key or value as the text null, with a tab
               // between the two parts.
               return key + "\t" + value;
            }
            case 5: {
               FilterCandidate candidate = (FilterCandidate) o;
               return Boolean.TRUE;
            }
            case 6:
               return EntryMapper.map((SemanticsEntry) o);
            case 7:
               return (NodeValue) o;
            case 8: {
               CompositionNode node = (CompositionNode) o;
               DimensionSpec local = LocalValues.configLocal;
               node.getClass();
               StaticHelpers.readLocal(node, local);
               // The Resources come from the Context stored under LocalValues.contextLocal for
               // this node.
               return ((Context) StaticHelpers.readLocal(node, LocalValues.contextLocal)).getResources();
            }
            case 9:
               return EntryMapper.map((SemanticsEntry) o);
            case 10: {
               PropertyReceiver receiver = (PropertyReceiver) o;
               PropertyKey key = PropertyKeys.flagKey;
               Unit unit = Unit.INSTANCE;
               // Marks the receiver by setting PropertyKeys.flagKey to Unit, and returns that same
               // Unit.
               receiver.set(key, unit);
               return unit;
            }
            // Only dereferences the Long, so null input throws, then returns Unit; case 13 does
            // the same.
            case 11: {
               ((Long) o).getClass();
               return Unit.INSTANCE;
            }
            // Works like case 10 but sets PropertyKeys.markerKey.
            case 12: {
               PropertyReceiver receiver = (PropertyReceiver) o;
               PropertyKey key = PropertyKeys.markerKey;
               Unit unit = Unit.INSTANCE;
               receiver.set(key, unit);
               return unit;
            }
            case 13: {
               ((Long) o).getClass();
               return Unit.INSTANCE;
            }
            case 14: {
               EventPayload payload = (EventPayload) o;
               return Unit.INSTANCE;
            }
            case 15: {
               HostView view = (HostView) o;
               Handler handler = view.getHandler();
               HostCallback callback = view.callback;
               // Posts a CallbackRunnable of type 4 that wraps the view's callback, so the
               // callback runs later on the handler's thread rather than inside this call.
               handler.post(new CallbackRunnable(callback, (byte) 4));
               return Unit.INSTANCE;
            }
            case 16: {
               PropertyReceiver receiver = (PropertyReceiver) o;
               return Unit.INSTANCE;
            }
            case 17: {
               EventPayload payload = (EventPayload) o;
               return Unit.INSTANCE;
            }
            case 18: {
               View view = (View) o;
               return Unit.INSTANCE;
            }
            case 19:
               // Returns true for any element except an ExcludedElement.
               return !((ModifierElement) o instanceof ExcludedElement);
            case 20: {
               AppRule rule = (AppRule) o;
               rule.getClass();
               // Builds the key from rule#, the package name, # and the host, so two rules with
               // the same package and host share one key.
               return CodeHelpers.concatPair("rule#", rule.packageName, "#", rule.host);
            }
            case 21: {
               AccessRecord record = (AccessRecord) o;
               record.getClass();
               // The key is accessagg# followed by the record key; case 24 builds the history key
               // the same way with accesshist#.
               return CodeHelpers.prefixed("accessagg#", record.key);
            }
            case 22: {
               ((FactoryInput) o).getClass();
               // Makes sure the access store has loaded before handing out a new TaggedProvider of
               // type 1.
               AccessStore.instance.ensureLoaded();
               return new TaggedProvider((byte) 1);
            }
            case 23: {
               AccessEntry entry = (AccessEntry) o;
               entry.getClass();
               // The key is access# followed by the entry id.
               return CodeHelpers.prefixedValue("access#", entry.id);
            }
            case 24: {
               AccessRecord record = (AccessRecord) o;
               record.getClass();
               return CodeHelpers.prefixed("accesshist#", record.key);
            }
            case 25: {
               KeyedItem item = (KeyedItem) o;
               item.getClass();
               return item.key;
            }
            case 26: {
               // Sort key for a rule list: user rules and lists without a configured order come last
               RuleList list = (RuleList) o;
               list.getClass();
               // Worked values: user-rules gives 2147483647, and a built-in list with order 3
               // gives 3. A built-in list with no configured order stays at 2147483647. An id that
               // BuiltInLists cannot find gives 2147483646, just ahead of those.
               String id = list.id;
               boolean equals = id.equals("user-rules");
               int order = Integer.MAX_VALUE;
               if (!equals) {
                  if (BuiltInLists.find(id) != null) {
                     Integer integer = (Integer) ((Map) BuiltInLists.orderById.getValue()).get(id);
                     if (integer != null) {
                        order = integer;
                     }
                  } else {
                     order = Integer.MAX_VALUE - 1;
                  }
               }
               return order;
            }
            case 27: {
               RuleList list = (RuleList) o;
               list.getClass();
               // Negates the rank so that an ascending sort puts the highest rank first: rank 5
               // becomes -5 and sorts ahead of rank 2 at -2.
               return -list.rank;
            }
            case 28: {
               IntentFilter filter = (IntentFilter) o;
               filter.getClass();
               filter.addAction(Intent.ACTION_PACKAGE_ADDED);
               filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
               // Package added and removed broadcasts carry a package URI, so the filter needs the
               // package data scheme for them to match.
               filter.addDataScheme("package");
               return Unit.INSTANCE;
            }
            default: {
               // Loads all rows of the app_rules table
               DbConnection connection = (DbConnection) o;
               connection.getClass();
               DbStatement statement = connection.prepare("SELECT * FROM app_rules");
               ArrayList list;
               try {
                  // All six column indexes are resolved before stepping, so a missing column
                  // throws before any row is read.
                  int rowIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "rowId");
                  int packageNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "packageName");
                  int hostIndex = CursorUtil.getColumnIndexOrThrow(statement, "host");
                  int actionIndex = CursorUtil.getColumnIndexOrThrow(statement, "action");
                  int scopeIndex = CursorUtil.getColumnIndexOrThrow(statement, "scope");
                  int createdAtIndex = CursorUtil.getColumnIndexOrThrow(statement, "createdAt");
                  list = new ArrayList<>();
                  while (statement.step()) {
                     long rowId = statement.getLong(rowIdIndex);
                     String packageName = statement.getText(packageNameIndex);
                     String host = statement.getText(hostIndex);
                     String action = statement.getText(actionIndex);
                     String scope = statement.getText(scopeIndex);
                     long createdAt = statement.getLong(createdAtIndex);
                     // AppRule takes rowId and createdAt first and then the four text columns,
                     // which differs from the column order above.
                     list.add(new AppRule(rowId, createdAt, packageName, host, action, scope));
                  }
               } finally {
                  // The finally block closes the statement even when a column lookup or a row read
                  // throws. An empty table returns an empty list.
                  statement.close();
               }
               return list;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site and the cast is erased, so the original
      // throwable propagates without wrapping. The method never returns normally, so the caller's
      // throw is never reached.
      throw (T) thrown;
   }
}
