/*
 * Holds one serving cell's radio measurements and identifiers as public fields, each starting at
 * Integer.MAX_VALUE until assigned.
 */
package com.android.alog;

class DataServingCell {
    public int rsrp = Integer.MAX_VALUE;
    public int rsrq = Integer.MAX_VALUE;
    public int sinr = Integer.MAX_VALUE;
    public int cellId = Integer.MAX_VALUE;
    public int sectorId = Integer.MAX_VALUE;
    public int pci = Integer.MAX_VALUE;
    public int freq = Integer.MAX_VALUE;
    public int bandNum = Integer.MAX_VALUE;
}
