package androidx.emoji2.text;

import app.calravio.ExtractorPolicy;
import internal.DependencyProvider;

/** Stand-in for an R8-merged Play Core factory: c makes the ExtractorPolicy. */
public final class m_2 {

    public static final DependencyProvider<ExtractorPolicy> c = ExtractorPolicy::new;
}
