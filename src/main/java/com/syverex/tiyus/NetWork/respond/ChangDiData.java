/*
 * Holds a list reply as plain getters and setters with no logic. res wraps the rows, and
 * ChangDiAdapter reads each row's name, score, address, distance and picture path. Gson, used by
 * JsonReply, fills each field from the JSON key with the same name, so a field's name must match
 * its reply key exactly.
 */
package com.syverex.tiyus.NetWork.respond;

import java.util.ArrayList;

/**
 * Response holder for the venue and school lists; both are read into the same ResBean rows.
 */
public class ChangDiData {

    /**
     * Stays null when the reply has no res key. Passing that null to ChangDiAdapter.setDatas would
     * make its getItemCount fail.
     */
    private ArrayList<ResBean> res;

    public ArrayList<ResBean> getRes() {
        return res;
    }

    public void setRes(ArrayList<ResBean> res) {
        this.res = res;
    }

    /**
     * Every field is text, including id, score and distance.
     */
    public static class ResBean {
        private String id;
        private String name;
        private String score;
        private String address;
        private String distance;
        /**
         * Used as the picture address that ChangDiAdapter loads with Glide for each row.
         */
        private String stadiumfacepath;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getScore() {
            return score;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public String getStadiumfacepath() {
            return stadiumfacepath;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setStadiumfacepath(String stadiumfacepath) {
            this.stadiumfacepath = stadiumfacepath;
        }
    }
}
