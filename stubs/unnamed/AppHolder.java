// Stand-in for volley's shared request queue holder.
package unnamed;

class AppHolder {
    static AppHolder instance;
    RequestQueue requestQueue;
}
