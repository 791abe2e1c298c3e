/*
 * Supplies a config screen factory that opens the "timeshift" MidnightConfig screen, with the
 * calling screen as its parent.
 */
package fi.lannorel.timeshift.hooks;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import eu.midnightdust.lib.config.MidnightConfig;

public class ModMenu implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> MidnightConfig.getScreen(parent, "timeshift");
    }
}
