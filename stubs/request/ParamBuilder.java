// Stand-in for Google Mobile Ads' ad request builder.
package request;

public class ParamBuilder {
    public final int kind;

    public ParamBuilder(int kind) {
        this.kind = kind;
    }
}
