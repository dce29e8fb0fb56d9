package com.taltanix.planetcricket.repository;

public class RetrofitUrl {
    //Get Team Bowler Kit Image
    public static String getBowlerImage(String url) {
        // The argument is inserted unencoded before the "_Bowler.png" suffix, so a null gives a
        // "null_Bowler.png" path; the query version string is shared with the batsman URL.
        return "https://assets.example/cricket/assets/images/team_kits/" + url + "_Bowler.png?v=1.5";
    }

    //Get Team Batsman Kit Image
    public static String getBatsmanImage(String url) {
        return "https://assets.example/cricket/assets/images/team_kits/" + url + "_Batsman.png?v=1.5";
    }


}
