/*
 * Builds the since-label shown for a position's current status: the status attribute picks a
 * localized label string and the matching since-timestamp attribute, which ReportFormats turns
 * into the time text.
 */
package com.soltaro.android.gpstracker.utils;

import android.content.Context;

import com.soltaro.android.gpstracker.mvp.model.Position;
import com.soltaro.android.gpstracker.mvp.model.User;

import in.co.trackline.trackline.gpstracker.R;

public abstract class PositionStatus {

    public static class StatusLabel {

        /**
         * Formatted since-time text, or a dash for unprivileged users viewing inactive devices.
         */
        private String time;

        private String label;

        public StatusLabel(String time, String label) {
            this.time = time;
            this.label = label;
        }

        public String getTime() {
            return time;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * Returns null when the position has no currentStatus attribute or when its value matches none
     * of the four cases.
     */
    public static PositionStatus.StatusLabel getStatusLabel(Context context, User user, Position position) {
        String time = null;
        String label = null;
        if (position.getAttributes().containsKey("currentStatus")) {
            switch (position.getString("currentStatus")) {
                case "RUNNING":
                    label = context.getString(R.string.trkl_runningSince);
                    time = ReportFormats.formatSince(position.getLong("runningSince"));
                    break;
                case "IDLE":
                    label = context.getString(R.string.trkl_idleSince);
                    time = ReportFormats.formatSince(position.getLong("idleSince"));
                    break;
                case "STOPPED":
                    label = context.getString(R.string.trkl_stoppedSince);
                    time = ReportFormats.formatSince(position.getLong("stoppedSince"));
                    break;
                case "IN_ACTIVE":
                    label = context.getString(R.string.trkl_inactive);
                    // Only privileged users see when a device went inactive; other users get a
                    // dash in place of the time.
                    if (UserPermissions.isPrivileged(user)) {
                        time = ReportFormats.formatSince(position.getLong("inActiveSince"));
                    } else {
                        time = context.getString(R.string.trkl_dash);
                    }
                    break;
            }
        }

        // Both parts must be set, so an unmatched status or a null time gives null rather than a
        // half-filled label.
        if (time != null && label != null) {
            return new PositionStatus.StatusLabel(time, label);
        } else {
            return null;
        }
    }
}
