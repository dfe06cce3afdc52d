/*
 * Handles the /promo command through reflective dispatch. The op-only reload runs loadImage again
 * and replies with the new MAP_ID, or with the exception. The default and empty-argument paths
 * reach the base behaviour only for operators and throw PermException for everyone else.
 */
package ixririo.plugins.forine.promo;

import ixririo.plugins.commons.commands.exception.PermException;
import ixririo.plugins.commons.commands.reflective.Cmd;
import ixririo.plugins.commons.commands.reflective.CommandPerformer;

public class PromoCommand extends CommandPerformer {

	@Cmd(desc = "Перезагрузить картинку", requireOp = true)
	public void reload() {
		try {
			ForinePromo.getInstance().loadImage();

			sender.sendMessage("§aImage reloaded, map id = " + ForinePromo.MAP_ID);
		} catch (Exception e) {
			e.printStackTrace();

			sender.sendMessage("§cFailed to load image: " + e);
		}
	}

	@Override
	@SuppressWarnings("deprecation")
	public void onDefault(String arg) {
		if (sender.isOp()) {
			super.onDefault(arg);
		} else {
			throw new PermException();
		}
	}

	@Override
	@SuppressWarnings("deprecation")
	public void onEmpty() {
		if (sender.isOp()) {
			super.onEmpty();
		} else {
			throw new PermException();
		}
	}

	public String getUsage() {
		return autoGenerateUsage(getClass(), "promo", sender);
	}

}
