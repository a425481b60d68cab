// Stand-in for the ads SDK's metric field.
package unnamed;

abstract class FieldBase {
    java.lang.reflect.Method method;
    LiteMessage.Builder builder;

    FieldBase(FieldSchema schema, String name, String header, Metric.Builder builder, int index, int type) {}

    abstract void apply() throws Exception;
}
