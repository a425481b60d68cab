// Stand-in for play services' drive id.
package com.google.android.gms.drive;

public abstract class DriveId extends unnamed.ParcelableBase {}
