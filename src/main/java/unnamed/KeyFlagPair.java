package unnamed;

/**
 * Immutable pair of a string key and a boolean flag.
 */
public class KeyFlagPair {
	
	public final String key;
	public final boolean flag;
	
	/**
	 * @param key <i>(<b>{@link String}</b>)</i> The key.
	 * @param flag <i>(<b><code>boolean</code></b>)</i> The flag.
	 */
	public KeyFlagPair(String key, boolean flag) {
		this.key = key;
		this.flag = flag;
	}
	
	@Override
	public int hashCode() {
		// Example: a null key with flag true hashes to 1; key "a" (hash 97) with flag false hashes
		// to 97 * 31 = 3007.
		final int prime = 31;
		int result = 0;
		
		result = prime * result
					   + ((key == null) ? 0
										: key.hashCode());
		result = prime * result
					   + (flag ? 1
							   : 0);
		
		return result;
	}
	
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		} else if (object == null
						|| KeyFlagPair.class != object.getClass()) {
			return false;
		}
		
		final KeyFlagPair o = (KeyFlagPair) object;
		return (flag == o.flag
					&& (key == null
								 ? o.key == null
								 : key.equals(o.key)));
	}
	
}
