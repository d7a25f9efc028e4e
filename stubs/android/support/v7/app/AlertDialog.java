/*
 * Stand-in for the support library's AlertDialog: its Builder is the framework builder, with
 * setIcon returning this Builder so that calls chain as on the support one.
 */
package android.support.v7.app;

import android.content.Context;

public class AlertDialog {

    public static class Builder extends android.app.AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        /**
         * Other setters still return the framework builder.
         */
        @Override
        public Builder setIcon(int iconId) {
            super.setIcon(iconId);
            return this;
        }
    }
}
