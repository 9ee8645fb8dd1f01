/*
 * Passes AI换衣 to the MinePlainActivity constructor and adds nothing else.
 */
package com.miveza.mh.ui.aiclothes;

import com.miveza.mh.ui.mine.activity.MinePlainActivity;

/** AI换衣 */
public class AiClothesActivity extends MinePlainActivity {

    public AiClothesActivity() {
        super("AI换衣");
    }
}
