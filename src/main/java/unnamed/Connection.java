/*
 * Immutable record of one connection: an id, flow metadata, upload and download totals, a start
 * string, a list of chains and the matched rule with its payload. Its constructor takes a bitmask
 * of which fields were present in the serialized input and fills defaults for the absent optional
 * ones, with only id required. Equality, hashing and toString all cover the same eight fields in
 * declaration order.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class Connection {
   public static final ConnectionCompanion Companion = new ConnectionCompanion();
   /**
    * Holds one slot per field in declaration order. Only index 5, the chains list, has an entry,
    * built lazily in PUBLICATION mode, so concurrent first reads may each compute it but only one
    * result is kept.
    */
   public static final Lazy[] childSerializers;
   public final String id;
   public final FlowInfo metadata;
   public final long upload;
   public final long download;
   public final String start;
   public final List chains;
   public final String rule;
   public final String rulePayload;

   static {
      IndexedSupplier supplier = new IndexedSupplier((byte)27);
      childSerializers = new Lazy[]{null, null, null, null, null, Lazies.create(LazyThreadSafetyMode.PUBLICATION, supplier), null, null};
   }

   // Deserialization constructor; each bit of seen marks a field that was present
   public Connection(int seen, String id, FlowInfo metadata, long upload, long download, String start, List chains, String rule, String rulePayload) {
      // Bit 0 marks id, the only required field. Without it, the mask and the serializer
      // descriptor go to CursorUtil.throwMissingFields.
      if (1 != (seen & 1)) {
         CursorUtil.throwMissingFields(seen, 1, ConnectionSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.id = id;
      // Bits 1 to 7 map in order to metadata, upload, download, start, chains, rule and
      // rulePayload. For seen = 5 (binary 101), id and upload come from the arguments, while
      // metadata becomes a new FlowInfo, download becomes 0, start, rule and rulePayload become
      // empty strings and chains becomes the empty list.
      if ((seen & 2) == 0) {
         this.metadata = new FlowInfo();
      } else {
         this.metadata = metadata;
      }

      if ((seen & 4) == 0) {
         this.upload = 0L;
      } else {
         this.upload = upload;
      }

      if ((seen & 8) == 0) {
         this.download = 0L;
      } else {
         this.download = download;
      }

      if ((seen & 16) == 0) {
         this.start = "";
      } else {
         this.start = start;
      }

      if ((seen & 32) == 0) {
         this.chains = EmptyList.INSTANCE;
      } else {
         this.chains = chains;
      }

      if ((seen & 64) == 0) {
         this.rule = "";
      } else {
         this.rule = rule;
      }

      if ((seen & 128) == 0) {
         this.rulePayload = "";
         return;
      }

      this.rulePayload = rulePayload;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Connection)) {
         return false;
      }
      Connection connection = (Connection)other;
      if (!Checks.safeEquals(this.id, connection.id)) {
         return false;
      }
      if (!Checks.safeEquals(this.metadata, connection.metadata)) {
         return false;
      }
      // The counters are primitives, so they are compared with != rather than safeEquals.
      if (this.upload != connection.upload) {
         return false;
      }
      if (this.download != connection.download) {
         return false;
      }
      if (!Checks.safeEquals(this.start, connection.start)) {
         return false;
      }
      if (!Checks.safeEquals(this.chains, connection.chains)) {
         return false;
      }
      if (!Checks.safeEquals(this.rule, connection.rule)) {
         return false;
      }
      if (!Checks.safeEquals(this.rulePayload, connection.rulePayload)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order as equals. The running value goes through the
      // CodeHelpers calls with multiplier 31, and rulePayload's hash is added last without a
      // further multiplication.
      int idHash = this.id.hashCode() * 31;
      int metadataHash = (this.metadata.hashCode() + idHash) * 31;
      int uploadHash = CodeHelpers.hashLong(this.upload, metadataHash, 31);
      int downloadHash = CodeHelpers.hashLong(this.download, uploadHash, 31);
      int chainsHash = CodeHelpers.hashList(CodeHelpers.hashString(this.start, downloadHash, 31), 31, this.chains);
      int ruleHash = CodeHelpers.hashString(this.rule, chainsHash, 31);
      return this.rulePayload.hashCode() + ruleHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Connection(id=");
      builder.append(this.id);
      builder.append(", metadata=");
      builder.append(this.metadata);
      builder.append(", upload=");
      builder.append(this.upload);
      // CodeHelpers.appendLong receives the download label, its value and the start label, after
      // which the start value itself is appended.
      CodeHelpers.appendLong(builder, ", download=", this.download, ", start=");
      return builder.append(this.start).append(", chains=").append(this.chains).append(", rule=").append(this.rule).append(", rulePayload=")
            .append(this.rulePayload).append(")").toString();
   }
}
