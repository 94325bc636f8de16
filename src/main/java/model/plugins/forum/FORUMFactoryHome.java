package model.plugins.forum;

/**
 * Hands out the one FORUMFactory of the forum plug-in.
 */
public class FORUMFactoryHome {

	private static FORUMFactory factory = new FORUMFactory();

	public static FORUMFactory getFactory() {
		return factory;
	}
}
