-- Threaded hanger rods, MSS SP-58 maximum safe loads (650 F): Size (rod, in), Rod diameter (mm),
-- D thread, Load (kg, from lb), lb.
CREATE TABLE F226(ID INTEGER PRIMARY KEY, Size TEXT, Rod NUMERIC, D TEXT, Load NUMERIC, x5 NUMERIC, lb NUMERIC);
INSERT INTO F226 VALUES
 (1,'3/8',9.53,'3/8-16 UNC',277,NULL,610),(2,'1/2',12.7,'1/2-13 UNC',513,NULL,1130),
 (3,'5/8',15.88,'5/8-11 UNC',821,NULL,1810),(4,'3/4',19.05,'3/4-10 UNC',1229,NULL,2710);
