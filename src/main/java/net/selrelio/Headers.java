/*
 * Holds HTTP header names, each with its values in insertion order, and matches names without
 * regard to case. getValues is the lookup that getValue, hasContentEncoding and add rely on, and
 * add appends to the list it returns. add also re-reads a value as UTF-8 when its chars, taken as
 * ISO-8859-1 bytes, form valid UTF-8.
 */
package net.selrelio;

import org.jsoup.helper.Validate;
import org.jsoup.internal.Normalizer;
import org.jsoup.internal.StringUtil;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 请求或响应中的 HTTP 报头，按名称不区分大小写地查找。
 */
public abstract class Headers {

    /**
     * Keys keep the casing of the first add, so adding "content-type" after "Content-Type" extends
     * the same list.
     */
    public final LinkedHashMap<String, List<String>> headers = new LinkedHashMap<>();

    public int count;
    public URL url;
    public final LinkedHashMap<String, String> attributes = new LinkedHashMap<>();

    /**
     * 删除存在的 Content-Type 标头（如果有）。
     */
    public final Headers removeContentType() {
        Validate.notEmpty("Content-Type", "Header name must not be empty");
        String absContentTypeHeader = Normalizer.lowerCase("Content-Type");
        Map.Entry<String, List<String>> entry = null;

        Iterator<Map.Entry<String, List<String>>> iter = headers.entrySet().iterator();
        while (iter.hasNext()){
            entry = iter.next();
            String key = entry.getKey();
            // Both sides are lowercased, so any casing matches. entry is nulled after each miss,
            // so a loop with no match leaves it null.
            if (Normalizer.lowerCase(key).equals(absContentTypeHeader)) {
                break;
            }
            entry = null;
        }

        if(entry != null){
            // Removal waits until after the loop because removing from the map during iteration
            // would break the iterator. Only the first matching key is removed.
            headers.remove(entry.getKey());
        }
        return this;
    }

    public final boolean hasContentEncoding(String contentEncoding) {
        Validate.notNull("Content-Encoding");
        Validate.notNull(contentEncoding);
        Validate.notNull("Content-Encoding");

        List<String> encodings = getValues("Content-Encoding");
        for (String encoding : encodings) {
            // Each stored value is compared whole, so a single value "gzip, br" does not match
            // "gzip".
            if (contentEncoding.equalsIgnoreCase(encoding))
                return true;
        }
        return false;
    }

    /**
     * 获取指定标头字段的值；如果该字段有多个值，则使用 {@code StringUtil#join} 进行合并。
     *
     * @param name 准确的标头名称，不区分大小写
     * @return 合并的值，如果不存在则为 null。
     */
    public final String getValue(String name) {
        List<String> values = getValues(name);
        if (values.size() > 0) {
            // For example, values "a" and "b" give "a, b"; a missing name gives null, not an empty
            // string.
            return StringUtil.join(values, ", ");
        }
        return null;
    }

    /**
     * 添加标头。 报头可以具有多个值，请参阅 {@link #getValues}。
     *
     * @param name 不区分大小写的密钥（准确匹配）
     * @param value 给出的值，null 视为空字符串
     */
    public final void add(String name, String value) {
        Validate.notNull(name);

        if (value == null) value = "";
        Validate.notNull(name);
        List<String> values = getValues(name);
        // A missing name yields the immutable empty list, so a fresh list is stored under the name
        // as given.
        if (values.isEmpty()) {
            values = new ArrayList<>();
            headers.put(name, values);
        }

        try {
            byte[] bytes = value.getBytes("ISO-8859-1");

            // 跳过 UTF-8 BOM（如果有）
            int i = 0;
            if (bytes.length >= 3 && (bytes[0] & 0xff) == 0xEF
                    && (bytes[1] & 0xff) == 0xBB && (bytes[2] & 0xff) == 0xBF) {
                i = 3;
            }

            // 仅当字节构成有效的 UTF-8 序列时，才按 UTF-8 重新解码
            boolean looksLikeUtf8 = true;
            scan:
            while (i < bytes.length) {
                byte b = bytes[i];
                // Only bytes with the high bit set start a check. The lead byte's top bits ask for
                // 1, 2 or 3 continuation bytes, and any other high byte fails the scan.
                if ((b & 0x80) != 0) {
                    int end;
                    if ((b & 0xE0) == 0xC0) {
                        end = i + 1;
                    } else if ((b & 0xF0) == 0xE0) {
                        end = i + 2;
                    } else if ((b & 0xF8) == 0xF0) {
                        end = i + 3;
                    } else {
                        looksLikeUtf8 = false;
                        break;
                    }
                    // A sequence cut off by the end fails. For example, "Ã©" gives bytes C3 A9:
                    // end is 1 and A9 has top bits 10, so the scan passes and the value becomes
                    // "é".
                    if (end >= bytes.length) {
                        looksLikeUtf8 = false;
                        break;
                    }
                    while (i < end) {
                        i++;
                        if ((bytes[i] & 0xC0) != 0x80) {
                            looksLikeUtf8 = false;
                            break scan;
                        }
                    }
                }
                i++;
            }

            // A char above U+00FF has no ISO-8859-1 byte and became '?', so such a value is kept.
            if (looksLikeUtf8 && value.equals(new String(bytes, "ISO-8859-1"))) {
                value = new String(bytes, "UTF-8");
            }
        } catch (UnsupportedEncodingException ignored) {
        }
        // If the scan fails, the value holds a char above U+00FF, or decoding throws, the value is
        // stored as given.
        values.add(value);
    }

    public final List<String> getValues(String key) {
        for (Map.Entry<String, List<String>> stringListEntry : headers.entrySet()) {
            if (key.equalsIgnoreCase(stringListEntry.getKey())) {
                return stringListEntry.getValue();
            }
        }
        return Collections.emptyList();
    }
}
