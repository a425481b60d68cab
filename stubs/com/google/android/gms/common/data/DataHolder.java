// Stand-in for play services' data holder.
package com.google.android.gms.common.data;

public class DataHolder {
    public String[] c;
    public android.os.Bundle d;
    public android.database.CursorWindow[] e;
    public int[] h;
    public int i_2;

    /**
     * The arguments are ignored and the fields stay unset, whereas play services' DataHolder keeps
     * the columns, windows, status and metadata it is given.
     */
    public DataHolder(int version, String[] columns, android.database.CursorWindow[] windows, int status, android.os.Bundle metadata) {}
}
