package json;

/** Stand-in for com.google.gson.Gson under the renamed name json.JsonHelper: the work is ge.Gson's. */
public class JsonHelper extends ge.Gson {
}
