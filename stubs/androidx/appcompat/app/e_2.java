package androidx.appcompat.app;

/**
 * Stand-in for androidx.appcompat.app.AppCompatActivity under the obfuscated name
 * androidx.appcompat.app.e_2: the real AppCompatActivity.
 */
public class e_2 extends AppCompatActivity {
}
