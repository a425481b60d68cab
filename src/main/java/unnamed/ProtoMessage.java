/*
 * Serializes a message with three optional fields. writeTo writes each non-null field in order:
 * field 1 as int32 from nestedMessage.value, field 2 as a string, field 3 as length-delimited
 * bytes; the superclass then writes the rest. computeSerializedSize adds up the same pieces, so
 * the two methods must change together.
 */
package unnamed;

public final class ProtoMessage extends ProtoBase<ProtoMessage> {

  public NestedProto nestedMessage = null;

  public String text = null;

  public byte[] rawBytes = null;

  public ProtoMessage() {
    unknownFieldData = null;
    cachedSize = -1;
  }

  @Override
  public final void writeTo(ProtoWriter out) throws ProtoException {
    if (this.nestedMessage != null) {
      if (this.nestedMessage != null) {
        out.writeInt32(1, this.nestedMessage.value);
      }
    }
    if (this.text != null) {
      out.writeString(2, this.text);
    }
    if (this.rawBytes != null) {
      out.writeTag(3, 2);
      out.writeRawVarint32(this.rawBytes.length);
      int length = this.rawBytes.length;
      // Field 3 is written by hand, so room is checked before put. A 5-byte array needs 1 tag
      // byte, 1 length byte and 5 data bytes, 7 in all.
      if (out.buffer.remaining() < length) {
        throw new ProtoException(out.buffer.position(), out.buffer.limit());
      }
      out.buffer.put(this.rawBytes, 0, length);
    }
    super.writeTo(out);
  }

  @Override
  public final int computeSerializedSize() {
    int sz = super.computeSerializedSize();
    if (this.nestedMessage != null) {
      if (this.nestedMessage != null) {
        sz += ProtoWriter.computeInt32Size(1, this.nestedMessage.value);
      }
    }
    if (this.text != null) {
      sz += ProtoWriter.computeStringSize(2, this.text);
    }
    if (this.rawBytes != null) {
      int length = this.rawBytes.length;
      sz += ProtoWriter.computeTagSize(3) + ProtoWriter.computeRawVarint32Size(length) + length;
    }
    return sz;
  }
}
