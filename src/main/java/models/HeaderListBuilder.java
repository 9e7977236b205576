package models;

import java.util.ArrayList;

/** Builds a header list as alternating names and values. */
public class HeaderListBuilder {
    public final ArrayList<String> entries = new ArrayList<>();
}
