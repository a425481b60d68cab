// Stand-in for the ads SDK's schedule factory.
package unnamed;

class ScheduleFactory implements Provider {
    ScheduleFactory(Object... dependencies) {}
}
