package com.taltanix.planetcricket.repository;

public class RetrofitUrl {
    //Get Team Bowler Kit Image
    public static String getBowlerImage(String id) {
        // The argument is inserted unencoded before the "_Bowler.png" suffix, so a null gives a
        // "null_Bowler.png" path; the query version string is shared with the batsman URL.
        return "https://assets.example/cricket/assets/images/team_kits/" + id + "_Bowler.png?v=1.5";
    }

    //Get Team Batsman Kit Image
    public static String getBatsmanImage(String id) {
        return "https://assets.example/cricket/assets/images/team_kits/" + id + "_Batsman.png?v=1.5";
    }


}
