// Stand-in for the ads SDK's metric message.
package unnamed;

class Metric {
    int zzex;
    long zzgh;

    static class Builder {}
}
