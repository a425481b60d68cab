/*
 * Holds a default message, an info string and an object array, and decodes a flags integer from
 * the start of the info string once, at construction; getVariant and usesAlternateFormat read
 * single bits of it.
 */
package unnamed;

public final class EncodedMessageInfo implements MessageLayout {
    public final ProtoMessage messageInfo;
    public final String info;
    public final Object[] objects;
    public final int     flags;
    
    public EncodedMessageInfo(ProtoMessage messageInfo, String info, Object[] objects) {
        this.messageInfo    = messageInfo;
        this.info           = info;
        this.objects        = objects;
        
        // Chars at or above 0xD800 carry 13 bits each and continue into the next char
        char c = info.charAt(0);
        // info must not be empty and, if its first char is at or above 0xD800, must reach a char
        // below 0xD800, or charAt throws.
        int value;
        if (c >= 55296) {
            int result = c & 8191;
            int shift = 13;
            int i = 1;
            while (true) {
                int next = i + 1;
                c = info.charAt(i);
                if (c < 55296) {
                    break;
                }
                result |= (c & 8191) << shift;
                shift += 13;
                i = next;
            }
            // The last char, below 0xD800, fills the bits above all the 13-bit groups; example:
            // chars 0xE001 then 0x0002 give 1 | (2 << 13) = 16385.
            value = result | (c << shift);
        } else {
            value = c;
        }
        flags = value;
    }
    
    @Override
    public final int getVariant() {
        // Bit 0 set gives 1, and clear gives 2.
        return (flags & 1) == 1 ? 1 : 2;
    }
    
    @Override
    public final boolean usesAlternateFormat() {
        return (flags & 2) == 2;
    }
    
    @Override
    public final ProtoMessage getDefaultMessage() {
        return messageInfo;
    }
    
}
