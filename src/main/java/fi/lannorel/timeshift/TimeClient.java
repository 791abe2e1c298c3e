/*
 * Client entry point that logs a start message, registers the ConfigData fields with
 * MidnightConfig under the id "timeshift", and adds the /timeshift command tree to client command
 * registration; getLogger exposes the shared logger.
 */
package fi.lannorel.timeshift;

import eu.midnightdust.lib.config.MidnightConfig;

import fi.lannorel.timeshift.commands.GuiCommand;
import fi.lannorel.timeshift.config.ConfigData;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimeClient implements ClientModInitializer {

    private static final String LOG_PREFIX = "[Timeshift] ";
    private static final Logger logger = LoggerFactory.getLogger(TimeClient.class);
    @Override
    public void onInitializeClient() {
        logger.info(LOG_PREFIX + "Loading Timeshift.");
        // Registers the "timeshift" id that saveMidnight and both config screen paths use later.
        MidnightConfig.init("timeshift", ConfigData.class);
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(GuiCommand.command()));
    }

    public static Logger getLogger() { return logger; }
}
