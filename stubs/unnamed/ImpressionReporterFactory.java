// Stand-in for the ads SDK's impression reporter factory.
package unnamed;

class ImpressionReporterFactory implements InstanceFactory {
    ImpressionReporterFactory(Object... dependencies) {}
}
