/*
 * Builds two static int tables, one per enum, that give each constant a case number starting at 1.
 * Slots that are never written stay 0. Both tables are filled once, when the class is first
 * loaded. Each entry is set in its own try block, so a constant missing from its enum leaves that
 * slot at 0 instead of stopping class initialization.
 */
package unnamed;

/**
 * Maps the enum constants of {@link ProtoFieldType} and {@link ProtoJavaType} to switch case labels.
 */
public final class EnumSwitchMaps {
  /**
   * Sized by the number of ProtoFieldType constants, so every index written below must be smaller
   * than that count.
   */
  public static final int[] $SwitchMap$unnamed$ProtoFieldType = new int[ProtoFieldType.values().length];
  public static final int[] $SwitchMap$unnamed$ProtoJavaType;

  static {
    try {
      // Reading the constant is what raises NoSuchFieldError when ProtoFieldType lacks it; the
      // local variable is otherwise unused.
      ProtoFieldType fieldType = ProtoFieldType.DOUBLE;
      // The slot index is a literal and is not taken from the constant. It stays correct only
      // while DOUBLE keeps that position, so reordering the enum means changing these indices.
      $SwitchMap$unnamed$ProtoFieldType[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ProtoFieldType fieldType = ProtoFieldType.FLOAT;
      $SwitchMap$unnamed$ProtoFieldType[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ProtoFieldType fieldType = ProtoFieldType.INT64;
      $SwitchMap$unnamed$ProtoFieldType[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ProtoFieldType fieldType = ProtoFieldType.UINT64;
      $SwitchMap$unnamed$ProtoFieldType[3] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      ProtoFieldType fieldType = ProtoFieldType.INT32;
      $SwitchMap$unnamed$ProtoFieldType[4] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      ProtoFieldType fieldType = ProtoFieldType.FIXED64;
      $SwitchMap$unnamed$ProtoFieldType[5] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      ProtoFieldType fieldType = ProtoFieldType.FIXED32;
      $SwitchMap$unnamed$ProtoFieldType[6] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      ProtoFieldType fieldType = ProtoFieldType.BOOL;
      $SwitchMap$unnamed$ProtoFieldType[7] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      // Slots and labels diverge here. GROUP writes slot 9 with label 9, and STRING below writes
      // slot 8 with label 11. Labels run 1 to 18 in the order of this listing, not in slot order.
      ProtoFieldType fieldType = ProtoFieldType.GROUP;
      $SwitchMap$unnamed$ProtoFieldType[9] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      ProtoFieldType fieldType = ProtoFieldType.MESSAGE;
      $SwitchMap$unnamed$ProtoFieldType[10] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      ProtoFieldType fieldType = ProtoFieldType.STRING;
      $SwitchMap$unnamed$ProtoFieldType[8] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      ProtoFieldType fieldType = ProtoFieldType.BYTES;
      $SwitchMap$unnamed$ProtoFieldType[11] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      ProtoFieldType fieldType = ProtoFieldType.UINT32;
      $SwitchMap$unnamed$ProtoFieldType[12] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      ProtoFieldType fieldType = ProtoFieldType.SFIXED32;
      $SwitchMap$unnamed$ProtoFieldType[14] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      ProtoFieldType fieldType = ProtoFieldType.SFIXED64;
      $SwitchMap$unnamed$ProtoFieldType[15] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      ProtoFieldType fieldType = ProtoFieldType.SINT32;
      $SwitchMap$unnamed$ProtoFieldType[16] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      ProtoFieldType fieldType = ProtoFieldType.SINT64;
      $SwitchMap$unnamed$ProtoFieldType[17] = 17;
    } catch (NoSuchFieldError e) {}
    try {
      ProtoFieldType fieldType = ProtoFieldType.ENUM;
      // ENUM takes the last label, 18, but slot 13, which fills the gap between UINT32 at 12 and
      // SFIXED32 at 14.
      $SwitchMap$unnamed$ProtoFieldType[13] = 18;
    } catch (NoSuchFieldError e) {}
    // Created inside the static block after the first table is filled. Its nine entries map slots
    // 0 to 8 to labels 1 to 9 in matching order.
    $SwitchMap$unnamed$ProtoJavaType = new int[ProtoJavaType.values().length];
    try {
      ProtoJavaType javaType = ProtoJavaType.INT;
      $SwitchMap$unnamed$ProtoJavaType[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      ProtoJavaType javaType = ProtoJavaType.LONG;
      $SwitchMap$unnamed$ProtoJavaType[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      ProtoJavaType javaType = ProtoJavaType.FLOAT;
      $SwitchMap$unnamed$ProtoJavaType[2] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      ProtoJavaType javaType = ProtoJavaType.DOUBLE;
      $SwitchMap$unnamed$ProtoJavaType[3] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      ProtoJavaType javaType = ProtoJavaType.BOOLEAN;
      $SwitchMap$unnamed$ProtoJavaType[4] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      ProtoJavaType javaType = ProtoJavaType.STRING;
      $SwitchMap$unnamed$ProtoJavaType[5] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      ProtoJavaType javaType = ProtoJavaType.BYTE_STRING;
      $SwitchMap$unnamed$ProtoJavaType[6] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      ProtoJavaType javaType = ProtoJavaType.ENUM;
      $SwitchMap$unnamed$ProtoJavaType[7] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      ProtoJavaType javaType = ProtoJavaType.MESSAGE;
      $SwitchMap$unnamed$ProtoJavaType[8] = 9;
    } catch (NoSuchFieldError e) {}
  }
}
