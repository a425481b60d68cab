/*
 * Turns a JSON response into ad data, or rejects it before parsing the "ads" array nested under
 * "json".
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponseParser
  implements ResponseParser
{
  public static final ResponseParser PARSER = new AdResponseParser();
  
  @Override
  public final AdResponseData parse(Object object)
    throws JSONException, ApiException
  {
    JSONObject json = (JSONObject)object;
    // optBoolean yields false when the key is absent, so a missing "success" flag also throws.
    if (!json.optBoolean("success")) {
      throw new ApiException("process json failed");
    }
    return AdListParser.parse(json.getJSONObject("json").getJSONArray("ads"));
  }
}
