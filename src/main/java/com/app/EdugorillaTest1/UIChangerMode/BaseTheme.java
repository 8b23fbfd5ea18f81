package com.app.EdugorillaTest1.UIChangerMode;

import com.app.EdugorillaTest1.Views.EdugorillaAppCompatActivity;

/**
 * Base of the test catalogue screen; like the other screens it runs in the chosen language with
 * the app font.
 */
public class BaseTheme extends EdugorillaAppCompatActivity {
}
