package burrows.apps.lib.ads.util;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;

public class AdUtilsTest {

    @Test
    public void errorReasonNamesEachErrorCode() {
        assertEquals("Internal error", AdUtils.getErrorReason(AdRequest.ERROR_CODE_INTERNAL_ERROR));
        assertEquals("Invalid request", AdUtils.getErrorReason(AdRequest.ERROR_CODE_INVALID_REQUEST));
        assertEquals("Network Error", AdUtils.getErrorReason(AdRequest.ERROR_CODE_NETWORK_ERROR));
        assertEquals("No fill", AdUtils.getErrorReason(AdRequest.ERROR_CODE_NO_FILL));
    }
}
