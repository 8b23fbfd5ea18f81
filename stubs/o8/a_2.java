package o8;

import y7.e0_2;
import y7.j0;

/** Stand-in for the Facebook SDK's callback under the renamed name o8.a_2 that deletes a crash report once it has been posted. */
public final class a_2 implements e0_2.b_2 {

    private final b_2 report;

    public a_2(b_2 report, int kind) {
        this.report = report;
    }

    @Override
    public void a(j0 response) {
        // Deletes even when the post failed, unlike the SDK.
        report.c();
    }
}
