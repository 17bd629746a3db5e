/*
 * Holds fixed sample records as string arrays, grouped by name prefix into salesman, product and
 * party rows. Nothing here computes or checks data: each row is a plain literal. Any code in the
 * program can read these rows directly by field name.
 */
package com.example.praroop.hobbylobby.utility;

/**
 * Only static fields, so the class is used without creating an instance.
 */
public class DummyData {

    /**
     * The four salesman rows are identical, four elements each. The fields are public and not
     * final, so any caller can replace or edit a row, and every reader sees the change.
     */
    public static String[] str__SalesmanMaster0={"100","DELHI","MANAGER1","MANA57"};
    public static String[] str__SalesmanMaster1={"100","DELHI","MANAGER1","MANA57"};
    public static String[] str__SalesmanMaster2={"100","DELHI","MANAGER1","MANA57"};
    public static String[] str__SalesmanMaster3={"100","DELHI","MANAGER1","MANA57"};

    /**
     * Seven identical product rows of seven elements each.
     */
    public static String[] str_ProductMaster0={"100","DELHI","#7","CONCOR  5 NEW 10T","E.MERK PVT.LTD.","500","R:32.83"};
    public static String[] str_ProductMaster1={"100","DELHI","#7","CONCOR  5 NEW 10T","E.MERK PVT.LTD.","500","R:32.83"};
    public static String[] str_ProductMaster2={"100","DELHI","#7","CONCOR  5 NEW 10T","E.MERK PVT.LTD.","500","R:32.83"};
    public static String[] str_ProductMaster3={"100","DELHI","#7","CONCOR  5 NEW 10T","E.MERK PVT.LTD.","500","R:32.83"};
    public static String[] str_ProductMaster4={"100","DELHI","#7","CONCOR  5 NEW 10T","E.MERK PVT.LTD.","500","R:32.83"};
    public static String[] str_ProductMaster5={"100","DELHI","#7","CONCOR  5 NEW 10T","E.MERK PVT.LTD.","500","R:32.83"};
    public static String[] str_ProductMaster6={"100","DELHI","#7","CONCOR  5 NEW 10T","E.MERK PVT.LTD.","500","R:32.83"};

    /**
     * Six identical party rows of six elements each.
     */
    public static String[] str_PartyMaster0={"100","DELHI","#7","SAMPLE PHARMA STORE","12 EXAMPLE MARKET  SAMPLE TOWN","0"};
    public static String[] str_PartyMaster1={"100","DELHI","#7","SAMPLE PHARMA STORE","12 EXAMPLE MARKET  SAMPLE TOWN","0"};
    public static String[] str_PartyMaster2={"100","DELHI","#7","SAMPLE PHARMA STORE","12 EXAMPLE MARKET  SAMPLE TOWN","0"};
    public static String[] str_PartyMaster3={"100","DELHI","#7","SAMPLE PHARMA STORE","12 EXAMPLE MARKET  SAMPLE TOWN","0"};
    public static String[] str_PartyMaster4={"100","DELHI","#7","SAMPLE PHARMA STORE","12 EXAMPLE MARKET  SAMPLE TOWN","0"};
    public static String[] str_PartyMaster5={"100","DELHI","#7","SAMPLE PHARMA STORE","12 EXAMPLE MARKET  SAMPLE TOWN","0"};
}
