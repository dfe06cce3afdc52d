/*
 * Turns a subclass into a command executor: each call builds a fresh instance with the public
 * no-argument constructor, sets the sender, and runs the public Cmd method named by the first
 * argument. No arguments call onEmpty and an unmatched name calls onDefault, and both send
 * getUsage unless overridden.
 */
package ixririo.plugins.commons.commands.reflective;

import java.lang.reflect.Method;

import org.bukkit.command.CommandExecutor;
import org.bukkit.entity.Player;

import ixririo.plugins.commons.commands.exception.PermException;

public abstract class CommandPerformer {

	protected Player sender;

	public static CommandExecutor of(Class<? extends CommandPerformer> type) {
		return (sender, command, label, args) -> {
			try {
				CommandPerformer performer = type.getConstructor().newInstance();
				performer.sender = sender;

				if (args.length == 0) {
					performer.onEmpty();
					return true;
				}

				for (Method method : type.getMethods()) {
					Cmd cmd = method.getAnnotation(Cmd.class);

					if (cmd != null && method.getName().equals(args[0])) {
						if (cmd.requireOp() && !sender.isOp()) {
							throw new PermException();
						}

						// Methods take no parameters; anything they throw, PermException too,
						// comes wrapped and is rethrown below.
						method.invoke(performer);
						return true;
					}
				}

				performer.onDefault(args[0]);
			} catch (PermException e) {
				sender.sendMessage("§cNo permission");
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}

			return true;
		};
	}

	@Deprecated
	public void onDefault(String arg) {
		sender.sendMessage(getUsage());
	}

	@Deprecated
	public void onEmpty() {
		sender.sendMessage(getUsage());
	}

	public abstract String getUsage();

	/**
	 * Lists each Cmd method the sender may run, so non-operators never see operator-only ones.
	 */
	public static String autoGenerateUsage(Class<?> type, String label, Player sender) {
		String usage = "§eUsage:";

		for (Method method : type.getMethods()) {
			Cmd cmd = method.getAnnotation(Cmd.class);

			if (cmd != null && (sender.isOp() || !cmd.requireOp())) {
				usage += "\n/" + label + " " + method.getName() + " - " + cmd.desc();
			}
		}

		return usage;
	}

}
