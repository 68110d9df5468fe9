package sdk.login.impl.core.sso.html;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;

import lib.auth.sdk.login.sso.template.HtmlTemplateUtil;

/**
 * The account choice page of a deep-link login: one button per account ("alias_src"/"yid_src"
 * and "alias_dst"/"yid_dst" extras), each reporting its choice to the page's chrome client as an
 * alert ("login_src" or "login_dst").
 */
public class HtmlBuilder {

    private static final String TEMPLATE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<style>%css</style></head><body>"
            + "<button onclick=\"alert('login_src')\">%alias_src (%yid_src)</button>"
            + "<button onclick=\"alert('login_dst')\">%alias_dst (%yid_dst)</button>"
            + "</body></html>";

    public static String buildHtml(Context context, Bundle extras) throws IOException {
        return HtmlTemplateUtil.buildHtml(context, extras, TEMPLATE);
    }
}
