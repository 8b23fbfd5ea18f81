package json;

/** Stand-in for com.google.gson.Gson under the renamed name json.JsonConverter: the work is ge.Gson's. */
public class JsonConverter extends ge.Gson {
}
