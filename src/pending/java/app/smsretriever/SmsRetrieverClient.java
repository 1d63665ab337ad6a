/*
 * Sets up a client base for the SMS retriever API. The descriptor named "SmsRetriever.API" is
 * built once from a shared key and ApiClientBuilder(1). Both constructors pass it to k_2 with
 * e_2.G and j_2.c; the Context constructor passes a null Activity.
 */
package app.smsretriever;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.j_2;
import com.google.android.gms.common.api.k_2;

import apiclient.ApiClientBuilder;

public abstract class SmsRetrieverClient extends k_2 {
    private static final h_2 clientKey = new h_2();
    private static final com.google.android.gms.common.api.a_2 clientBuilder = new ApiClientBuilder(1);
    private static final i_2 API = new i_2("SmsRetriever.API", clientBuilder, clientKey);

    public SmsRetrieverClient(Activity activity) {
        super(activity, activity, API, e_2.G, j_2.c);
    }

    public SmsRetrieverClient(Context context) {
        super(context, (Activity) null, API, e_2.G, j_2.c);
    }
}
