// Stand-in for Google Mobile Ads' ad request.
package ads;

import request.ParamBuilder;

public class AdQuery {
    public final ParamBuilder params;

    public AdQuery(ParamBuilder params) {
        this.params = params;
    }
}
