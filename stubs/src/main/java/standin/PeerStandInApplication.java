/*
 * STAND-IN: replaces the two peers of BASIC-SERVICE-USER that cannot be had here,
 * BASIC-SERVICE-FILE (file uploads) and BASIC-SERVICE-REGION (region names). Same paths, parameter
 * names and JSON shape (code, msg, data) as the service's Feign clients use; not part of the service.
 */
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.core.io.ClassPathResource;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@SpringBootApplication
@RestController
public class PeerStandInApplication {

    @Value("${stand-in.file-root}")
    private Path fileRoot;

    /** The region table of regions.csv: id to {parentId, name}. */
    private final Map<Integer, String[]> regions = new HashMap<>();

    public PeerStandInApplication() throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                new ClassPathResource("regions.csv").getInputStream(), StandardCharsets.UTF_8))) {
            reader.lines().skip(1).map(line -> line.split(",", 3))
                    .forEach(row -> regions.put(Integer.valueOf(row[0]), new String[] {row[1], row[2]}));
        }
    }

    public static void main(String[] args) {
        SpringApplication.run(PeerStandInApplication.class, args);
    }

    /** BASIC-SERVICE-FILE: saves the files under fileSaveLocaltion and answers their locations. */
    @PostMapping("file/uploadFilesDo")
    public Map<String, Object> uploadFilesDo(@RequestPart(value = "files", required = false) MultipartFile[] files,
            @RequestParam(value = "fileSaveLocaltion", required = false) String fileSaveLocaltion,
            @RequestParam(value = "language", required = false) String language) throws IOException {
        String folder = StringUtils.hasText(fileSaveLocaltion) ? fileSaveLocaltion + "/" : "";
        List<String> locations = new ArrayList<>();
        for (MultipartFile file : files == null ? new MultipartFile[0] : files) {
            String location = folder + UUID.randomUUID() + "_" + StringUtils.getFilename(file.getOriginalFilename());
            Path target = fileRoot.resolve(location);
            Files.createDirectories(target.getParent());
            file.transferTo(target);
            locations.add(location);
        }
        return result(Map.of("allFileDbLocation", String.join(",", locations)));
    }

    /** BASIC-SERVICE-REGION: the names from the top level region down to the one of id. */
    @RequestMapping("ccregion/selectStrFullRegionById")
    public Map<String, Object> selectStrFullRegionById(@RequestParam(value = "id", required = false) Integer id,
            @RequestParam(value = "language", required = false) String language) {
        StringBuilder fullRegion = new StringBuilder();
        for (String[] region = regions.get(id); region != null; region = regions.get(Integer.valueOf(region[0]))) {
            fullRegion.insert(0, region[1]);
        }
        return result(fullRegion.toString());
    }

    private static Map<String, Object> result(Object data) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", 0);
        result.put("msg", "success");
        result.put("data", data);
        return result;
    }
}
