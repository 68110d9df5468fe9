/*
 * Shows a long toast with a module name, hierarchy id and message when run, and offers static
 * helpers that turn collected link data into text. formatLogs walks a LinkList, and collectModule
 * groups each JsonMap entry under its module name. collectLinks records each named link's position
 * strings under that module, and formatRange folds those positions into ranges, giving one line
 * per module and link. Each helper catches its own exceptions and either returns an empty string
 * or stops adding entries.
 */
package app.analytics.internal;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ToastNotifier implements Runnable {
    public Context context;
    public long hierarchyId;
    public String moduleName;
    public String message;

    /**
     * Builds one "key = value" line per entry, each ending in a newline, in the map's iteration
     * order; a null map or an exception gives "".
     */
    public static String mapToString( HashMap<String, String> map){
        String result = "";
        try {
            if (map != null) {
                String lines = "";
                Iterator<Map.Entry<String,String>> it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> entry = it.next();
                    lines += (String) entry.getKey() + " = " + (String) entry.getValue()+"\n";
                }
                result = lines;
            }
        }catch (Exception ex){

        }
        return result;
    }

    /**
     * Takes the module name from "_cl_module", which is either a string or a JsonMap's "name"; a
     * missing or other-typed value groups the entry under "". Creates the module's JsonMap the
     * first time that name is seen and passes the entry's "links" to collectLinks. Entries that
     * are not JsonMap are skipped.
     */
    public static void collectModule(Object ult, JsonMap modules){
        try {
            if (ult != null && ult instanceof JsonMap) {
                Object moduleRef = ((JsonMap) ult).get("_cl_module");
                String moduleName = "";
                try {
                    if (moduleRef instanceof String) {
                        moduleName = moduleRef.toString();
                    } else if (moduleRef instanceof JsonMap) {
                        if (((JsonMap) moduleRef).get("name") != null) {
                            moduleName = ((JsonMap) moduleRef).get("name").toString();
                        }
                    }
                } catch (Exception ex) {
                }

                if (modules.get(moduleName) == null) {
                    modules.put(moduleName, new JsonMap());
                }

                collectLinks(( (JsonMap) ult).get("links"), ((JsonMap) modules.get(moduleName)));
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Adds each named JsonMap link to modules as a list of the "_cl_position" strings from its
     * params. Links that are not JsonMap or have no name are skipped. A named link without a
     * position still gets an empty list, and repeated positions are all kept.
     */
    public static void collectLinks(Object _ult, JsonMap modules){
        try {
            if (modules == null) {
                modules = new JsonMap();
            }

            if (_ult != null && _ult instanceof LinkList) {
                LinkList ult = (LinkList)_ult;

                if (ult.size() == 0) {
                    return;
                }

                for (Object link : ult) {
                    if (link == null || !(link instanceof JsonMap)) {
                        continue;
                    }

                    String name = "";
                    try {
                        if (((JsonMap) link).get("name") != null) {
                            name = ((JsonMap) link).get("name").toString();
                        }
                    } catch (Exception ex) {
                    }

                    if (name.equals("") == false && modules.get(name) == null) {
                        modules.put(name, new ArrayList<String>());
                    }


                    if (name.equals("") == false) {
                        String posStr = "";

                        try {
                            Object params = ((JsonMap) link).get("params");

                            if (params != null && params instanceof JsonMap && ((JsonMap) params).get("_cl_position") != null) {
                                posStr = ((JsonMap) params).get("_cl_position").toString();
                            }
                        } catch (Exception ex) {
                        }

                        if (posStr.equals("") == false) {
                            ((List<String>) modules.get(name)).add(posStr);
                        }
                    }
                }

            }

        } catch (Exception ex) {
        }
    }

    /**
     * Sorts the list in place as strings, then folds runs of consecutive integers into
     * "begin..last" and joins the pieces with ','. Because the sort is textual, ["10","9","8"]
     * becomes "10","8","9", which gives the pieces "10" and "8..9". Anything that is not a List,
     * or a List that is not an ArrayList, gives "".
     */
    public static String formatRange(Object posObj){

        try {
            if (posObj != null && posObj instanceof List<?>) {
                ArrayList<String> positions = (ArrayList<String>)posObj;

                Collections.sort(positions);

                ArrayList<String> result = new ArrayList<String>();
                String begin = "";
                String last = "";
                for (String str : positions) {
                    boolean isnum = false;

                    // "0" needs its own check because the pattern requires a non-zero first digit,
                    // so a value like "007" counts as text.
                    if (str.equals("0") == true) {
                        isnum = true;
                    } else {
                        isnum = Pattern.compile("^[-]?[1-9][0-9]*$").matcher(str).find();
                    }

                    // A text value closes the current run and is emitted on its own; for example
                    // "1","2","x" gives "1..2" then "x".
                    if (isnum == false) {
                        if (begin.equals("") == false) {
                            if (begin.equals(last)) {
                                result.add(begin);
                            } else {
                                result.add(begin + ".." + last);
                            }
                            begin = "";
                            last = "";
                        }
                        result.add(str);
                        continue;
                    }

                    if (begin.equals("")) {
                        begin = str;
                        last = str;
                        continue;
                    }

                    try {
                        // An integer outside the int range makes parseInt throw; that string is
                        // then skipped and left out of the result.
                        if (Integer.parseInt(last) + 1 == Integer.parseInt(str)) {
                            last = str;
                            continue;
                        }
                    } catch (Exception ex) {
                        continue;
                    }

                    if (begin.equals(last)) {
                        result.add(begin);
                    } else {
                        result.add(begin + ".." + last);
                    }

                    begin = str;
                    last = str;

                }

                // Emits the run that is still open after the loop.
                if (begin.equals("") == false) {
                    if (begin.equals(last)) {
                        result.add(begin);
                    } else {
                        result.add(begin + ".." + last);
                    }
                }

                return CustomLogHelper.joinWithSeparator(result, ',');
            }
        } catch (Exception ex) {
        }

        return "";
    }

    /**
     * Returns one line per module and link as "module, link, ranges", or "module, link" when no
     * positions were collected. A module with no links gets a line with only its name. Any
     * exception returns "".
     */
    public static String formatLogs(LinkList ult) {

        try {

            JsonMap moduleList = new JsonMap();

            for (Object ults : ult) {
                collectModule(ults, moduleList);
            }

            String res = "";
            Iterator<Map.Entry<String, Object>> it = moduleList.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> module = it.next();
                String moduleName = module.getKey();

                if (!(module.getValue() instanceof JsonMap) || ((JsonMap) module.getValue()).size() == 0) {
                    res += moduleName + "\n";
                    continue;
                }

                Iterator<Map.Entry<String, Object>> it2 = ((JsonMap) module.getValue()).entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry<String, Object> link = it2.next();
                    String linkName = link.getKey();

                    String posStr = formatRange(link.getValue());
                    if (posStr.equals("") == false) {
                        res += (moduleName + ", " + linkName + ", " + posStr);
                    } else {
                        res += (moduleName + ", " + linkName);
                    }

                    res += "\n";

                }
            }

            return res;

        } catch (Exception ex) {
        }

        return "";

    }

    public ToastNotifier( Context context, long hierarchyId, String moduleName, String message ){
        this.context = context;
        this.hierarchyId = hierarchyId;
        this.moduleName = moduleName;
        this.message = message;
    }

    @Override
    public void run() {
        // Toast.makeText needs a thread with a Looper, so this must run on one, such as the main
        // thread; the message goes on a second line below the module name and hierarchy id.
        if(this.context != null) {
            String str = this.moduleName + "ログ（HierarchyId: " + this.hierarchyId + "）" + "\n" + this.message;
            Toast.makeText(this.context, str, Toast.LENGTH_LONG).show();
        }
    }
}
